/*
 * Provides binding entry points for the activity_test2 layout, which exposes no view fields; the
 * constructor only forwards to ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those inflate or bind
 * R.layout.activity_test2 and cast the result to Test2Binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xg.shopmall.R;

public abstract class Test2Binding extends ViewDataBinding {
    /**
     * Keeps no state of its own; the root view and component are held by ViewDataBinding.
     */
    public Test2Binding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static Test2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Test2Binding bind(@NonNull View view, @Nullable Object obj) {
        // The cast requires the library to return a Test2Binding for this layout id.
        return (Test2Binding) bind(obj, view, R.layout.activity_test2);
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (Test2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_test2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with a null parent and false for attaching.
        return (Test2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_test2, null, false, obj);
    }
}
