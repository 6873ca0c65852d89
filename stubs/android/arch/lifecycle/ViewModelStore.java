package android.arch.lifecycle;

/** Stand-in for android.arch.lifecycle:viewmodel:1.1.1, which Maven Central does not serve: the support library's FragmentActivity needs it. */
public class ViewModelStore {
    public ViewModelStore() {}
    public final void clear() {}
}
