/*
 * Base fragment that splits Fragment's lifecycle into overridable hooks. onAttach, onCreate,
 * onViewCreated and onResume call the superclass first and then B, C, M or I, so each hook runs
 * after Fragment's own work. onCreateView instead returns whatever D gives, and D defaults to
 * Fragment's behaviour. The final methods forward to Fragment's getters and actions so subclasses
 * can call them by these names.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment under its shrunk member names. App fragments override the shrunk hooks (B onAttach,
 * C onCreate, D onCreateView, I onResume, M onViewCreated); the real lifecycle methods here run
 * Fragment's own step first and then the hook. The helpers hand on to the real Fragment methods.
 */
public class t_2 extends Fragment {
    /** mCalled: fragments set it in I() where the shrunk onResume inlined super.onResume(). */
    public boolean F;
    /** mLayoutInflater, filled from H(null) by the fragments that inflate through it. */
    public LayoutInflater M;

    public t_2() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on to D; a subclass that needs it has to read it in C.
        return D(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    /** onAttach hook. */
    public void B(Context context) {
    }

    /** onCreate hook. */
    public void C(Bundle savedInstanceState) {
    }

    /** onCreateView hook. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        // Passes null as saved state. Fragment then inflates its content layout when one was given
        // to its constructor, and returns null otherwise.
        return super.onCreateView(inflater, container, null);
    }

    /** onResume hook. */
    public void I() {
    }

    /** onViewCreated hook. */
    public void M(View view) {
    }

    /** onGetLayoutInflater. */
    public LayoutInflater H(Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment is not yet attached to a host.
        return onGetLayoutInflater(savedInstanceState);
    }

    /** requireActivity. */
    public final FragmentActivity P() {
        // Throws IllegalStateException when the fragment has no activity, whereas n returns null
        // in that case.
        return requireActivity();
    }

    /** requireContext. */
    public final Context Q() {
        // Throws IllegalStateException when the fragment has no context, whereas p returns null in
        // that case.
        return requireContext();
    }

    /** setArguments. */
    public final void T(Bundle args) {
        // Fragment throws IllegalStateException if the fragment is added and its manager's state
        // is already saved.
        setArguments(args);
    }

    /** startActivity. */
    public final void W(Intent intent) {
        // Throws IllegalStateException when the fragment is not attached to a host.
        startActivity(intent);
    }

    /** getActivity. */
    public final FragmentActivity n() {
        return getActivity();
    }

    /** getContext. */
    public final Context p() {
        return getContext();
    }

    /** getParentFragmentManager. */
    public final FragmentManager r() {
        // Throws IllegalStateException when the fragment is not associated with a FragmentManager.
        return getParentFragmentManager();
    }

    /** getResources. */
    public final Resources s() {
        // Goes through requireContext, so it throws IllegalStateException while the fragment is
        // detached.
        return getResources();
    }

    /** getString. */
    public final String t(int resId) {
        // Resolves through the same resources as s, so it also throws while the fragment is
        // detached.
        return getString(resId);
    }
}
