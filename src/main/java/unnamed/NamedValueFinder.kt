package unnamed

// Names and values alternate in the list; the entry after a matching name is its value.
@Suppress("UNCHECKED_CAST")
fun <T> AnnotationData.findValueByName(name: String = "value"): T? {
    val iterator = values?.withIndex()?.iterator() ?: return null
    while (iterator.hasNext()) {
        val (index, value) = iterator.next()
        if (index % 2 == 0 && value == name) {
            return iterator.next().value as T
        }
    }
    return null
}
