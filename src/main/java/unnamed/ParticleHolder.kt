package unnamed

/** The particles of a confetti burst, in the order they are drawn. */
class ParticleHolder(@JvmField val particles: MutableList<Particle>)
