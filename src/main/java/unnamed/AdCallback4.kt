package unnamed

/** Told each state an ad controller (AdController) reaches, with the ad's info. */
interface AdCallback4 {
    fun onAdStateChanged(info: AdInfo2)
}
