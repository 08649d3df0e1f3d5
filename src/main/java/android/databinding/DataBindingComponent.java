package android.databinding;

/**
 * The app's binding component. No layout uses a static binding adapter that needs an instance, so
 * it declares no getters; DataBindingUtil's default component stays null.
 */
public interface DataBindingComponent {
}
