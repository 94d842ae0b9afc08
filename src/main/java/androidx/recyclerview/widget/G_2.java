package androidx.recyclerview.widget;

/** Shrunk name of RecyclerView.Adapter. */
public abstract class G_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
