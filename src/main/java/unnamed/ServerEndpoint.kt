package unnamed

/**
 * يحتفظ ببريد الحساب ويعرض حالة الواجهة عبر [target].
 */
internal class ServerEndpoint(
  private val config: SupportClient,
  credentials: AccountCredentials,
  private val resources: AnalyticsReporter,
) : CloseableRegistry() {
  // بريد الحساب إن احتوى على «@» ولم ينتهِ بـ ‎.local‎، وإلا نص فارغ.
  private val accountEmail: String =
    credentials.email().takeIf { '@' in it && !it.endsWith(".local") }.orEmpty()

  /**
   * Starts from a default UiState; target is built over this cell.
   */
  private val cell = MutableStateFactory(UiState())
  val target = DispatcherProvider(cell)
}
