package app.sonic.base;

import android.app.Application;

import d.b.i0;
import d.r.b;

public class SonicStateViewModel extends b {

    public int state = 1;
    public int progress = 1;
    public String title = "";

    public SonicStateViewModel(@i0 Application application) {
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
