package unnamed

/** An adapter whose items can be dragged: BRVAH's DraggableModule under the name its adapters use. */
typealias DragAndSwipeSetter = com.chad.library.adapter.base.module.DraggableModule
