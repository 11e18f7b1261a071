/*
 * An AndroidViewModel with no fields or methods of its own beyond the application constructor.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class EmptyViewModel extends AndroidViewModel
{
    public EmptyViewModel( @NonNull Application application )
    {
        super( application );
    }
}
