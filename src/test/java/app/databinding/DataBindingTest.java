/*
 * Walks every layout id in AppDataBinderMapper's lookup table and inflates each one through
 * DataBindingUtil into a throwaway parent. It then checks, by reflection, that every View or
 * nested binding field of the generated class was filled. Failures are gathered rather than
 * thrown, so the single assertion at the end reports every broken layout together with the count.
 */
package app.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Every layout the mapper knows inflates through DataBindingUtil to its binding, and each view
     * the binding holds (all of them are @NonNull) is found in the layout.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithEveryBoundView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent supplies layout params for inflation; attach is false, so the parent stays
        // empty across the loop.
        FrameLayout parent = new FrameLayout(activity);
        List<String> faults = new ArrayList<>();
        int layouts = AppDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.size();
        for (int i = 0; i < layouts; i++) {
            int layoutId = AppDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            } catch (Throwable e) {
                // Follows the chain down to the innermost cause, so the message shows both the
                // thrown error and its root.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + e + (cause != e ? " <- " + cause : ""));
                continue;
            }
            if (binding == null) {
                faults.add(name + ": no binding");
                continue;
            }
            // Climbs from the generated class up to, but not including, ViewDataBinding, so fields
            // declared in intermediate binding classes are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields belong to the class rather than to one inflated view, so only
                    // instance fields are required to be non-null.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.get(binding) == null) {
                            faults.add(name + ": " + c.getSimpleName() + "." + field.getName() + " not found");
                        }
                    }
                }
            }
        }
        assertTrue(faults.size() + " of " + layouts + " layouts fail:\n" + String.join("\n", faults), faults.isEmpty());
    }
}
