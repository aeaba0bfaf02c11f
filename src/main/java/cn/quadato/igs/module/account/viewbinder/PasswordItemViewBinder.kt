/*
 * Binds a PasswordItem into a row with a label and a password field, writing each edit back into
 * the item's password and then calling onPasswordInput. The holder keeps its current text
 * subscription so that a rebind can dispose of the old one before wiring up the new item. This
 * keeps edits in a recycled row from reaching an item that is no longer shown.
 */
package cn.quadato.igs.module.account.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.account.R
import cn.quadato.igs.ui.extensions.setMaxLength
import cn.quadato.igs.ui.widget.PasswordEditText
import com.drakeet.multitype.ItemViewBinder
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.disposables.Disposable

class PasswordItemViewBinder(private val scopeProvider: ScopeProvider, private val onPasswordInput: () -> Unit) :
    ItemViewBinder<PasswordItem, PasswordItemViewBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: PasswordItem) {
        holder.nameView.text = item.name

        // A maxLength of zero or less skips setMaxLength, so this item applies no length limit of
        // its own.
        if (item.maxLength > 0) {
            holder.passwordEditText.setMaxLength(item.maxLength)
        }
        holder.passwordEditText.hint = item.hint
        // Disposing must come before setText, or setting this item's password would fire the
        // previous subscription and copy the text into the previous item.
        holder.textDisposable?.dispose()
        holder.passwordEditText.setText(item.password)
        // RxBinding emits the current text on subscribe, so item.password is reassigned and
        // onPasswordInput runs once at bind time as well as on every later edit.
        holder.textDisposable = holder.passwordEditText
            .afterTextChangeEvents()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // The subscription ends when scopeProvider's scope ends or when the holder
                // is rebound.
                item.password = it.editable.toString()
                onPasswordInput()
            }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        VH(inflater.inflate(R.layout.m_account_password_modification_item_binder, parent, false))

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView =
            itemView.findViewById<AppCompatTextView>(R.id.m_account_tv_password_modification_item_name)
        val passwordEditText: EditText =
            itemView.findViewById<PasswordEditText>(R.id.m_account_et_password_password_modification_item)
        // Subscription for the item currently bound to this holder; null until the first bind.
        var textDisposable: Disposable? = null
    }
}
