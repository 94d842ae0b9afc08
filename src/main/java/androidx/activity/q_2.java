package androidx.activity;

/** Shrunk name of androidx.activity's EdgeToEdge (a = enable). */
public final class q_2 {
    private q_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
