package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

import com.calvalio.droid.shared.view_model.BaseViewModel;

/**
 * A screen driven by a viper view model: it owns the job that completes once the module's
 * protocol is bound to the view model (see ViperViewKt.initViperJob).
 */
public interface BaseViperView extends LifecycleOwner {
    BaseViewModel getViewModel();

    Job createProtocolReadyJob();

    Job getProtocolReadyJob();

    void setProtocolReadyJob(Job job);
}
