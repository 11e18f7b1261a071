/*
 * Holds a state code, a progress value and a page title for a view model as public fields with
 * plain getters and setters. The fields start at 1, 1 and an empty string. Setters accept any
 * value without range checks and do not notify observers.
 */
package app.sonic.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SonicStateViewModel extends AndroidViewModel {

    public int state = 1;
    public int progress = 1;
    public String title = "";

    public SonicStateViewModel(@NonNull Application application) {
        super(application);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
