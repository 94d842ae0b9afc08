/*
 * The subclasses read and write these public fields directly; the getter and setter pairs are
 * aliases, and several share a field: ShowCheckboxes and Checkable both map to isActionMode,
 * AllSelected and SelectionMode to selectAll, Enabled and SelectMode to isSelectAll, so setting
 * one changes its twin.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import app.media.model.ToggleCallback;

/**
 * The selection state shared by AudioFolderAdapter and VideoFolderAdapter, the lists for picking
 * files for a playlist. ItemClickHandler toggles their rows and applies the 20-row limit; the two
 * adapters differ only in their item type and row layout.
 */
public abstract class SelectableListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * May be null; the subclasses check it before reporting a toggle.
     */
    public ToggleCallback checkListener;
    public String query;
    /**
     * Untyped; each subclass casts entries to its own item class, so a list of another type fails
     * at bind.
     */
    public ArrayList items;
    /** Positions of the checked rows. */
    public HashSet checkedIds;
    public String mode;
    /** Set once a row has been toggled, cleared when the selection is saved. */
    public boolean isActionMode;
    /** Set by the select-all box: every row is then checked and reported to checkListener. */
    public boolean selectAll;
    /**
     * Separate from selectAll: the subclasses' select-all step reads only selectAll, never this
     * flag.
     */
    public boolean isSelectAll;
    public int selectedCount;

    public final ToggleCallback getListener() {
        return this.checkListener;
    }

    public final HashSet getSelectedPositions() {
        return this.checkedIds;
    }

    // The selection screens read the flags above under other names as well.

    public final boolean getShowCheckboxes() {
        return this.isActionMode;
    }

    public final void setShowCheckboxes(boolean value) {
        this.isActionMode = value;
    }

    public final boolean getCheckable() {
        return this.isActionMode;
    }

    public final void setCheckable(boolean value) {
        this.isActionMode = value;
    }

    public final boolean getAllSelected() {
        return this.selectAll;
    }

    /**
     * Setting it redraws nothing; rows pick it up only when next bound.
     */
    public final void setAllSelected(boolean value) {
        this.selectAll = value;
    }

    public final boolean getSelectionMode() {
        return this.selectAll;
    }

    public final void setSelectionMode(boolean value) {
        this.selectAll = value;
    }

    public final boolean isEnabled() {
        return this.isSelectAll;
    }

    public final void setEnabled(boolean value) {
        this.isSelectAll = value;
    }

    public final boolean getSelectMode() {
        return this.isSelectAll;
    }

    public final void setSelectMode(boolean value) {
        this.isSelectAll = value;
    }

    public final int getSelectedIndex() {
        return this.selectedCount;
    }

    public final void setSelectedIndex(int value) {
        this.selectedCount = value;
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items has not been set.
        return this.items.size();
    }
}
