/*
 * Shows each HappinessChallengeData name next to a star. Tapping the star marks the item with
 * "true", passes its name and true to the callback, and shows the full yellow star.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.HappinessChallengeData
import com.torrerix.component.databinding.HappinessChallengeLastItemBinding

class LastStringAdapter(
    private val itemList: List<HappinessChallengeData>,
    private val callback: (String,Boolean) -> Unit

) : RecyclerView.Adapter<LastStringAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            HappinessChallengeLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        // Any isSelected value other than the empty string shows the full yellow star.
        if(item.isSelected() != ""){
            holder.starView.setImageResource(R.mipmap.star_yellow_full)
        }
        holder.starView.setOnClickListener {
            // The item object itself is changed, so the selection is still there when this
            // position is bound again.
            item.setSelected("true")
            callback(item.name,true)
            it.setBackgroundResource(R.mipmap.star_yellow_full)
        }

        holder.textView.text = item.name
    }

    fun setSelectionMode(isSelectionMode: Boolean){
        // Selection mode has no effect on this adapter.
    }

    /**
     * Looks up the star and text views once per holder, so binding only sets their contents.
     */
    class ViewHolder(private val binding: HappinessChallengeLastItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val starView: ImageView = binding.star
        val textView: TextView = binding.text
    }
}
