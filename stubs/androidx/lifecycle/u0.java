// Stand-in for lifecycle's SavedStateHandleSupport getter (renamed; internal, and later than the served
// lifecycle 2.3.1): e(owner) gives the owner's one view model kept under the saved-state handles key.
package androidx.lifecycle;

public final class u0 {
    private u0() {
    }

    public static final class HandlesViewModel extends ViewModel {
    }

    public static HandlesViewModel e(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", HandlesViewModel.class);
    }
}
