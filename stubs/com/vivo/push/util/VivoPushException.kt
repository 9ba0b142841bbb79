// Stand-in for vivo's push SDK's exception (com.vivo.push.util.VivoPushException, not served).
package com.vivo.push.util

class VivoPushException(message: String) : Exception(message)
