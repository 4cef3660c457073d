package unnamed

/**
 * Flag de anuncios de prueba de Appodeal: solo se lee del almacén en builds de prueba
 * y su valor queda fijado en el primer acceso.
 */
class TestAdsConfig(
    private val store: PreferenceStore,
    private val testBuild: Boolean
) {
    companion object {
        const val KEY = "appodeal_test_ads"
        const val DEFAULT = true
    }

    /**
     * Read once on first access; later store changes are not seen.
     */
    private val frozen by lazy { readStoredTestAdsFlag() }

    /**
     * Non-test builds report false regardless of the stored value.
     */
    fun isTestAdsEnabled(): Boolean = if (testBuild) frozen else false

    fun readStoredTestAdsFlag(): Boolean =
        if (testBuild) store.getBoolean(KEY, DEFAULT) else true
}
