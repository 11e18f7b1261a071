/*
 * Bare fragment that inflates test_fragment and, once its activity is created, obtains a
 * TestViewModel scoped to this fragment.
 */
package app.ui.test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xg.shopmall.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

public class TestFragment extends Fragment {

    public TestViewModel viewModel;

    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same instance comes back after a configuration change;
        // the field stays null until this callback runs.
        viewModel = ViewModelProviders.of(this).get(TestViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.test_fragment, container, false);
    }
}
