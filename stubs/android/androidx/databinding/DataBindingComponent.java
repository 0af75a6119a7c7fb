// Stands in for the androidx.databinding runtime's DataBindingComponent (no binding adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
