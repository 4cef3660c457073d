package unnamed

/** A server's load band as the server list gives it ("low", "busy", "full"); see [ServerLoad.parse]. */
enum class LoadLevel { LOW, BUSY, FULL }
