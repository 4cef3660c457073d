package unnamed

/**
 * Builds a suspend step that runs the animation of [viewer] from [from] to [to]
 * inside a child scope.
 */
internal fun <T> animatedStep(
  from: T,
  to: T,
  viewer: ImageViewer,
  spec: MotionSpec,
  velocity: Float,
): suspend () -> Unit = {
  CropRepository.runScoped {
    // Runs only when the returned step is invoked, once per invocation.
    viewer.animateTo(from, to, spec, velocity)
  }
}
