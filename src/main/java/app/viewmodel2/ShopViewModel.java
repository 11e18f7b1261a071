/*
 * A SonicStateViewModel that adds nothing but its application constructor.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;

import app.sonic.base.SonicStateViewModel;

public class ShopViewModel extends SonicStateViewModel
{
    public ShopViewModel(@NonNull Application application)
    {
        super(application);
    }
}
