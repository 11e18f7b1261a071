/*
 * ViewModel base that tracks a page counter for paged loading, with an overridable start page, a
 * page size of 20 and empty load hooks.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class PagingViewModel extends AndroidViewModel {

    public int pageIndex = getStartPage();

    public PagingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Increments before returning, so from start page 0 the first call gives 1.
     */
    public int nextPage(){
        pageIndex+=1;
        return pageIndex;
    }
    public void resetPage(){
        pageIndex = getStartPage();
    }

    public int getStartPage(){
        return 0;
    }

    public int getPageSize(){
        return 20;
    }

    public void onLoadStart(){

    }
    public void onPageLoaded(int code){

    }
}
