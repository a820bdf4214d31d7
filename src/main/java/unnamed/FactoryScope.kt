package unnamed

/** The scope a transition factory block receives; the block builds its dispatcher from it. */
interface FactoryScope
