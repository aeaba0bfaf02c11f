// Stand-in: the data-binding compiler generates this interface into an app; no registry serves it.
package androidx.databinding;

public interface DataBindingComponent {
}
