package unnamed

/** The extras a ViewModel factory gets (lifecycle's CreationExtras). */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
