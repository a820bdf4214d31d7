package unnamed

/**
 * What presents a ComposeDialogFragment's dialog; the fragment only holds it.
 */
interface ComposeDialogPresenter
