/*
 * Toggles a template's stored state by id: a starred item is restored and any other item is
 * soft-deleted.
 */
package com.torrerix.tool.viewmodel

import com.torrerix.tool.data.WeddingCardTemplateItem

suspend fun starItem(
    model: WeddingCardTemplateViewModel,
    item: WeddingCardTemplateItem,
    onComplete: () -> Unit
) {
    try {
        if (item.star) {
            model.repository.restore(item.id)
        } else {
            model.repository.softDelete(item.id)
        }
    } finally {
        // Runs even when the repository call throws.
        onComplete()
    }
}
