package androidx.databinding;

// What the data-binding compiler generates per app: the app has no instance binding adapters, so it is empty.
public interface DataBindingComponent {
}
