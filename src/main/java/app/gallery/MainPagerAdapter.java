/*
 * Supplies two fragment pages for a pager. Each fragment stays in the FragmentManager under a tag
 * built from the container id and the position, so a page that comes back is reattached instead of
 * recreated. e() and a() queue work on one transaction that is begun when first needed, and b()
 * commits that transaction and drops it, so the next e() or a() starts a fresh one.
 * currentFragment tracks the primary page: i() moves menu visibility and the user-visible hint to
 * it, and a() clears it when that fragment is detached. No page state is saved or restored.
 */
package app.gallery;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralledor.audio.video.player.view.fragment.FolderImportFragment;
import com.ralledor.audio.video.player.view.fragment.VideoImportFragment;

/**
 * Two-page adapter that reuses fragments through one pending FragmentTransaction. a() and e() only
 * queue detach, attach and add operations, and b() commits everything queued in one synchronous
 * call.
 */
public final class MainPagerAdapter extends J1.a_2 {
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Null between commits. a() or e() creates it when it is needed.
     */
    public FragmentTransaction transaction;
    public Fragment currentFragment;
    /**
     * True only while b() is committing. A nested b() that sees it true skips the commit and only
     * clears transaction.
     */
    public boolean isExecuting;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        this.transaction = null;
        this.currentFragment = null;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void a(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (this.transaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            this.transaction = fragmentManager.beginTransaction();
        }
        FragmentTransaction transaction = this.transaction;
        FragmentManager attachedManager = fragment.getFragmentManager();
        // A fragment with no manager, or with this adapter's manager, passes. One held by another
        // manager fails loudly here instead of at detach.
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Operation 6 detaches the fragment
        transaction.detach(fragment);
        // Clearing the reference makes the next i() treat no page as primary, so it leaves the
        // detached fragment's flags alone.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public final void b() {
        FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!this.isExecuting) {
                try {
                    this.isExecuting = true;
                    // A record marked for the back stack must not go through execSingleAction:
                    // commitNowAllowingStateLoss throws "This transaction is already being added to the back stack".
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.isExecuting = false;
                }
            }
            // Cleared even when no commit ran, so the next a() or e() begins a new transaction.
            this.transaction = null;
        }
    }

    @Override
    public final int c() {
        return 2;
    }

    @Override
    public final CharSequence d(int position) {
        Context context = this.context;
        // Position 1 gets its own title. Position 0 and any other value share the second string.
        return position != 0 ? position != 1 ? context.getString(2131952249) : context.getString(2131951874) : context.getString(2131952249);
    }

    @Override
    public final Object e(int position, ViewGroup container) {
        Fragment fragment;
        FragmentTransaction transaction = this.transaction;
        FragmentManager fragmentManager = this.fragmentManager;
        if (transaction == null) {
            this.transaction = fragmentManager.beginTransaction();
        }
        long id = position;
        // Pages are tagged with the container id and position so existing fragments can be reattached
        fragment = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + id);
        if (fragment != null) {
            FragmentTransaction pendingTransaction = this.transaction;
            // Operation 7 reattaches the fragment
            pendingTransaction.attach(fragment);
        } else {
            if (position != 0) {
                // Position 1 builds a FolderImportFragment. Position 0 and any other position
                // build a VideoImportFragment.
                fragment = position != 1 ? new VideoImportFragment() : new FolderImportFragment();
            } else {
                fragment = new VideoImportFragment();
            }
            // With container id 100 and position 1, the tag is "android:switcher:100:1". That is
            // the string findFragmentByTag searched for above, so the next e() for this page finds
            // the fragment.
            this.transaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + id);
        }
        // A page that is not primary starts hidden from the menu and not user visible until i()
        // selects it.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean f(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void g(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable h() {
        return null;
    }

    @Override
    public final void i(Object object) {
        Fragment fragment = (Fragment) object;
        Fragment previousFragment = this.currentFragment;
        // Passing the current fragment again changes nothing. Otherwise the old primary loses its
        // menu and hint before the new one gains both.
        if (fragment != previousFragment) {
            if (previousFragment != null) {
                previousFragment.setMenuVisibility(false);
                this.currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentFragment = fragment;
        }
    }

    @Override
    public final void j(ViewGroup container) {
        // A container id of -1 (View.NO_ID) is rejected because both the tag and add() depend on
        // the container's id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
