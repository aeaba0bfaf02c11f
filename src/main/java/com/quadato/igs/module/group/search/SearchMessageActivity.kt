/*
 * Hosts the shared SearchFragment with a single message module for the conversation passed in, and
 * runs the search again after every text change.
 */
package com.quadato.igs.module.group.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.wildfirechat.model.Conversation
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.SearchMessageActivityBinding

/**
 * Searches the messages of the conversation in the "conversation" extra as the user types.
 */
class SearchMessageActivity : AppCompatActivity() {
    private lateinit var searchFragment: SearchFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SearchMessageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val conversation = intent.getParcelableExtra<Conversation>("conversation")
        // With no conversation, the screen closes before the fragment or the text watcher is set
        // up, so searchFragment is never read uninitialised.
        if (conversation == null) {
            finish()
            return
        }
        title = "查找聊天记录"
        searchFragment = SearchFragment()
        // commitNow attaches the fragment at once, so it is in place before the watcher can call
        // it.
        supportFragmentManager.beginTransaction().replace(R.id.containerFrameLayout, searchFragment).commitNow()
        val modules = listOf<SearchableModule<*, *>>(MessageSearchModule(conversation))
        findViewById<EditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The keyword is trimmed, so "  hi " searches for "hi" and whitespace alone shows
                // the hint instead of searching.
                val keyword = s?.toString()?.trim().orEmpty()
                if (keyword.isEmpty()) searchFragment.showSearchHint() else searchFragment.search(keyword, modules)
            }
        })
    }
}
