/*
 * One adapter serves two lists, picked by the constructor that runs. In language mode (viewType
 * 0), items holds the LanguageItem rows and source holds the handler. In question mode (viewType
 * 1), source holds the strings and items holds the SecurityQuestionTarget. Every method branches
 * on the private viewType and casts items and source to suit it, so the two fields swap roles
 * between modes. selectedPosition marks the highlighted row. mContext is set in
 * onCreateViewHolder, which must run before any bind reads colours.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldaren.vault.hide.photo.video.databinding.ItemQuestDecoveryBinding
import app.model.LanguageItem
import app.ui.handlers.LanguageSelectHandler
import app.ui.handlers.SecurityQuestionTarget
import app.extensions.show
import com.bumptech.glide.ViewBindings
import com.veldaren.vault.hide.photo.video.R
import com.veldaren.vault.hide.photo.video.databinding.LayoutItemLanguageBinding
import java.util.ArrayList

class SelectableListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val source:Any
    val items:Any
    private val viewType:Int
    /**
     * Starts at 0, so the first row shows as selected until another is chosen.
     */
    var selectedPosition = 0

    lateinit var mContext:Context
    /**
     * Language mode starts with an empty list. Rows appear only after they are added to items,
     * cast to ArrayList<LanguageItem>.
     */
    constructor(source:LanguageSelectHandler) {

        this.items = ArrayList<LanguageItem>()
        this.source = source
        this.viewType = 0
    }
    constructor(questions: ArrayList<String>, target: SecurityQuestionTarget) {
        this.items = target
        this.source = questions
        this.viewType = 1;

    }

    override fun getItemCount(): Int {
        // Question mode counts the strings in source, because items holds the target there.
        return when(viewType){
                0 -> (items as ArrayList<LanguageItem>).size
                else -> (source as List<String>).size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
        ) {
        when(viewType){
            0 -> {
                val viewHolder = holder as LanguageHolder
                val items = items as ArrayList<LanguageItem>
                // Returns early when the list is empty, so no index is read from an empty list.
                if (items.size==0) return
                val data = items[position]
                val binding = viewHolder.source
                binding.languageIcon.setImageResource(data.flag)
                binding.languageName.text = data.name
                if (selectedPosition == position) {
                    binding.f.setBackgroundResource(R.drawable.bg_language_selected)
                    binding.languageName.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary))
                    binding.langCheck.show()
                } else {
                    binding.f.setBackgroundResource(R.drawable.bg_language_unselected)
                    binding.languageName.setTextColor(ContextCompat.getColor(mContext, R.color.color_text))
                    binding.langCheck.visibility = View.INVISIBLE
                }
                // LanguageClickListener calls source as a (LanguageItem, Int) function with this
                // row's data and position.
                viewHolder.itemView.setOnClickListener(LanguageClickListener(this,data,position))
            }
            else -> {
                val viewHolder = holder  as QuestionHolder
                val binding = viewHolder.source

                if (selectedPosition == position) {
                    binding.d.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_blue_))
                    binding.d.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary))
                } else {
                    binding.d.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                    binding.d.setTextColor(ContextCompat.getColor(mContext, R.color.color_text))
                }
                binding.d.text = (source as List<String>)[position]
                // With key 0, DispatchClickListener takes this adapter as its source and writes
                // the choice back into the target's activity.
                viewHolder.itemView.setOnClickListener(DispatchClickListener(this,position,0))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
        ): RecyclerView.ViewHolder {
        // Branches on the adapter's own mode and ignores the viewType argument, since every row in
        // a mode shares one layout.
        when(this.viewType){
            0 -> {
                mContext = parent.context
                // Inflated with no parent, so layout params declared on the XML root are not
                // applied.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_item_language, null, false)
                // id of the child that is checked next, reported if it is missing
                var missingId = R.id.lang_check
                // Each child is looked up in turn. missingId moves ahead before each lookup, so
                // the exception names the first child not found; a layout without language_icon
                // reports that id.
                val langCheck = ViewBindings.findChildViewById(R.id.lang_check, view) as ImageView?
                if (langCheck != null) {
                    missingId = R.id.language_icon
                    val langIcon = ViewBindings.findChildViewById(R.id.language_icon, view) as ImageView?
                    if (langIcon != null) {
                        missingId = R.id.language_name
                        val langName = ViewBindings.findChildViewById(R.id.language_name, view) as TextView?
                        if (langName != null) {
                            val root = view as LinearLayout
                            // The root LinearLayout is passed twice, as the binding's root and as
                            // f, so the background set on f covers the whole row.
                            return LanguageHolder(LayoutItemLanguageBinding(root, root, langCheck, langIcon, langName))
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            else -> {
                mContext = parent.context
                // Inflated against parent with attachToRoot false, so the XML layout params apply
                // but the view is not added yet. The root must itself be a TextView, and it serves
                // as both the root and d.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quest_decovery, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                return QuestionHolder(ItemQuestDecoveryBinding(textView, textView))
            }
        }
    }

}
