/*
 * Displays bot commands as a RecyclerView list. The caller supplies rows with setCommands and a
 * tap callback with setOnClickListener. Each bound row shows the command body and description. Its
 * cl_main view gets a BotCommandClickListener built from the callback, the command and the number
 * 1.
 */
package ru.fenmevio.express.ui.screens.chat.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_botx_command.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.botx.Command
import unnamed.BotCommandClickListener

class BotxCommandsRvAdapter(
    ) :
    RecyclerView.Adapter<BotxCommandsRvAdapter.ViewHolder>() {

    private var commands = mutableListOf<Command>()

    var commandClickListener:((Command)-> Unit)? = null

    /**
     * A null list becomes an empty one. The caller's list is kept by reference, not copied. Every
     * row is redrawn after the swap.
     */
    fun setCommands(commands: MutableList<Command>?) {
        this.commands = commands ?: mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * onBind reads the callback when a row is bound, so rows already on screen keep the old
     * callback until they are bound again.
     */
    fun setOnClickListener(onCommandClick: (Command) -> Unit) {
        this.commandClickListener = onCommandClick
    }

    override fun getItemCount(): Int {
        return commands.size
    }

    /**
     * Rows reported at NO_POSITION are skipped, so a stale index cannot reach commands.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(position != RecyclerView.NO_POSITION) {
            holder.onBind(commands[position], commandClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_botx_command, parent, false
        )
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onBind(command: Command, listener: ((Command) -> Unit)?) = with(itemView) {
            tv_commandBody.text = command.body
            tv_commandDescription.text = command.description
            cl_main.setOnClickListener(BotCommandClickListener(listener, command, 1))
        }

        companion object {

            const val DEFAULT_VALUE = 0
        }

    }
}
