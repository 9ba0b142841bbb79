package unnamed

object InvokeOpcodes {
	const val INVOKEVIRTUAL = 182
	const val INVOKESPECIAL = 183
	const val INVOKESTATIC = 184
	const val INVOKEINTERFACE = 185
	const val INVOKEDYNAMIC = 186
}
