package androidx.fragment.app;

/** Shrunk name of FragmentActivity; callers only cast to it and read strings through it. */
public class w_2 extends FragmentActivity {
}
