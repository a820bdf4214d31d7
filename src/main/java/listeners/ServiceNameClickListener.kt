package listeners

import com.calvalio.droid.shared.ui.ServiceNameView
import legs.TimebarSectionView

/**
 * Run once a timebar section's service name is set ([kind] 2): the name shows where it fits in the
 * section.
 */
class ServiceNameClickListener(val sectionView: TimebarSectionView, val kind: Int) : () -> Unit {
    override fun invoke() {
        sectionView.refreshServiceName(sectionView.views.d as ServiceNameView)
    }
}
