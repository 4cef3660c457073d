package unnamed

import androidx.lifecycle.ViewModel

/**
 * Adds nothing of its own; all behaviour comes from ViewModel.
 */
class Placeholder : ViewModel()
