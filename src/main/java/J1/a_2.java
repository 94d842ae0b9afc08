/*
 * Maps androidx PagerAdapter's callbacks onto the abstract methods a to j. Each framework override
 * forwards straight to its counterpart and returns that result, so a subclass implements only
 * these ten methods. ViewPager drives the order: startUpdate, then instantiateItem and destroyItem
 * as pages enter and leave, then setPrimaryItem and finally finishUpdate. saveState and
 * restoreState run around state saving. Some arguments do not arrive: finishUpdate passes no
 * container, setPrimaryItem passes only the object, and instantiateItem swaps its two arguments.
 */
package J1;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Shrunk name of androidx.viewpager's PagerAdapter. The ViewPager calls the real methods, which
 * hand on to the shrunk ones subclasses implement: a destroyItem, b finishUpdate, c getCount,
 * d getPageTitle, e instantiateItem, f isViewFromObject, g restoreState, h saveState,
 * i setPrimaryItem, j startUpdate.
 */
public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewGroup container, int position, Object object);

    public abstract void b();

    /**
     * ViewPager throws IllegalStateException if this count changes without notifyDataSetChanged
     * being called.
     */
    public abstract int c();

    public abstract CharSequence d(int position);

    /**
     * Takes position first and container second, the reverse of instantiateItem. The key it
     * returns is what f later compares with page views.
     */
    public abstract Object e(int position, ViewGroup container);

    /**
     * Must return true exactly when view belongs to a key that e returned, otherwise ViewPager
     * cannot match pages to keys.
     */
    public abstract boolean f(View view, Object object);

    public abstract void g(Parcelable state, ClassLoader loader);

    public abstract Parcelable h();

    public abstract void i(Object object);

    public abstract void j(ViewGroup container);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        b();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(position, container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        g(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return h();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Container and position are dropped, so i only receives the key of the page that is now
        // current.
        i(object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        j(container);
    }
}
