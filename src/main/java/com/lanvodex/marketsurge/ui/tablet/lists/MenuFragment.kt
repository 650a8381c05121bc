/*
 * Shows one level of a list-explorer tree in a RecyclerView, loading nodes from ListsViewModel for
 * the listType and listId passed in as arguments. Taps on folders go to the parent MenusFragment,
 * which opens a deeper level, and taps on other items go to a callback set by the caller. Create,
 * rename and delete requests go through the view model, and each result LiveData triggers a reload
 * of the same level. The swipe-refresh spinner serves as the loading indicator: it turns on before
 * each request and off when explorer data arrives. Edit mode is a flag copied onto every node, so
 * the adapter can show an editable name field and a delete icon.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.databinding.FragmentTabletMenuBinding
import com.lanvodex.marketsurge.databinding.TabletListsMenuBinding
import com.lanvodex.marketsurge.ui.tablet.common.DataBoundListAdapter
import com.lanvodex.marketsurge.ui.tablet.common.hideKeyboard
import com.lanvodex.marketsurge.utils.NotificationCenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), NotificationCenter.Observer {

    private lateinit var binding: FragmentTabletMenuBinding
    private lateinit var adapter: MenuAdapter

    private val viewModel: ListsViewModel by viewModels()

    private var itemClickCallback: ((ListExplorerBean.ListExplorerNodeBean) -> Unit)? = null
    private var listType = 1
    private var listId = ROOT_LISTS_LIST_ID

    /**
     * The setter reads adapter, so setting this before onViewCreated has run throws
     * UninitializedPropertyAccessException. The nodes are changed in place and the whole list is
     * redrawn, because the DiffUtil callback compares only listId and name and would not detect a
     * change in isEditMode.
     */
    var isEditMode = false
        set(value) {
            field = value
            adapter.currentList.forEach {
                it.isEditMode = value
            }
            adapter.notifyDataSetChanged()
        }

    companion object {
        const val LIST_TYPE = "list_type"
        const val LIST_ID = "list_id"
        const val ROOT_LISTS_LIST_ID = -1
        const val ROOT_SCREEN_LIST_ID = -2

        fun newInstance(listType: Int, listId: Int): MenuFragment {
            val fragment = MenuFragment()
            val bundle = Bundle()
            bundle.putInt(LIST_TYPE, listType)
            bundle.putInt(LIST_ID, listId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The defaults apply only when arguments is null. If the bundle exists but lacks a key,
        // getInt returns 0 instead.
        listType = arguments?.getInt(LIST_TYPE) ?: 1
        listId = arguments?.getInt(LIST_ID) ?: ROOT_LISTS_LIST_ID
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tablet_menu, container, false)

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupListener()
        observe()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onViewCreated, so binding, adapter and the observers exist before the
        // first request starts the spinner.
        loadData()
    }

    fun setCallback(itemClickCallback: ((ListExplorerBean.ListExplorerNodeBean) -> Unit)?) {
        this.itemClickCallback = itemClickCallback
    }

    private fun initView() {
        // The cast throws if the fragment is not hosted inside a MenusFragment.
        val menusFragment = parentFragment as MenusFragment
        adapter = MenuAdapter(
            { item ->
                if(item.isFolder) {
                    menusFragment.startFragment(item.listType, item.listId, item.name)
                }
                else {
                    itemClickCallback?.invoke(item)
                }
            },
            { deleteList(it) },
            {
                listName, listNode -> renameList(listName, listNode)
            }
        )
        binding.menuRv.adapter = adapter
    }

    private fun setupListener() {
        binding.menuSrf.setOnRefreshListener { loadData() }
    }

    private fun observe() {
        viewModel.listsExplorer.observe(viewLifecycleOwner) {
            // The spinner stops on every emission, including one whose data is null. A null node
            // list passed to submitList clears the rows.
            dismissLoading()

            val listNodes = it.data?.listExplorerNodes
            // Freshly loaded nodes take the current edit mode, so a reload keeps edit mode on when
            // it is active.
            listNodes?.forEach { item -> item.isEditMode = isEditMode }
            adapter.submitList(listNodes)
        }

        // The contents of the result are ignored, and any emission simply reloads the current
        // level.
        viewModel.deleteListResult.observe(viewLifecycleOwner) {
            loadData()
        }

        viewModel.updateListResult.observe(viewLifecycleOwner) {
            loadData()
        }

        viewModel.createListResult.observe(viewLifecycleOwner) {
            loadData()
        }

        // This registration is paired with removeObserver in onDestroyView, so it follows the view
        // lifecycle and not the fragment's.
        NotificationCenter.INSTANCE.addObserver("PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.INSTANCE.removeObserver(this)
    }

    private fun loadData() {
        showLoading()
        viewModel.getListExplorer(listType, listId)
    }

    /**
     * This is called from outside the fragment. The new list appears only after createListResult
     * fires and the level is reloaded.
     */
    fun createList(listType: Int, listName: String, parentId: Int, isFolder: Boolean) {
        showLoading()
        viewModel.createList(listType, listName, parentId, isFolder)
    }

    private fun renameList(name: String, item: ListExplorerBean.ListExplorerNodeBean) {
        showLoading()
        viewModel.updateList(item.listType, item.listId, name, item.parentListId, item.isFolder)
        // The keyboard is dismissed after the rename request is sent, whether the rename came from
        // the send action or from focus loss.
        hideKeyboard(binding.menuRv, activity)
    }

    private fun deleteList(item: ListExplorerBean.ListExplorerNodeBean) {
        showLoading()
        viewModel.deleteList(item.listType, item.listId, item.parentListId, item.isFolder)
    }

    private fun showLoading() {
        binding.menuSrf.isRefreshing = true
    }

    private fun dismissLoading() {
        binding.menuSrf.isRefreshing = false
    }

    override fun update(data: Any?) {
        // Only this exact payload triggers a reload. Any other data from the notification is
        // ignored.
        if(data == "login success") {
            loadData()
        }
    }

    class MenuAdapter(
        private val itemClickCallback: ((ListExplorerBean.ListExplorerNodeBean) -> Unit)?,
        private val onDeleteItemClickCallback: ((ListExplorerBean.ListExplorerNodeBean) -> Unit)?,
        private val onRenameItemClickCallback: ((String, ListExplorerBean.ListExplorerNodeBean) -> Unit)?
    ) :
        DataBoundListAdapter<ListExplorerBean.ListExplorerNodeBean, TabletListsMenuBinding>(
            object : DiffUtil.ItemCallback<ListExplorerBean.ListExplorerNodeBean>() {
                override fun areItemsTheSame(
                    oldItem: ListExplorerBean.ListExplorerNodeBean,
                    newItem: ListExplorerBean.ListExplorerNodeBean
                ): Boolean {
                    // Rows are matched by listId, and their contents count as equal when the names
                    // match, so a rename gives an animated change on the same row.
                    return oldItem.listId == newItem.listId
                }

                override fun areContentsTheSame(
                    oldItem: ListExplorerBean.ListExplorerNodeBean,
                    newItem: ListExplorerBean.ListExplorerNodeBean
                ): Boolean {
                    return oldItem.name == newItem.name
                }
            }) {
        // This is set in createBinding and read in bind to look up a string, so bind relies on
        // createBinding having run at least once before it.
        lateinit var context: Context

        override fun createBinding(parent: ViewGroup): TabletListsMenuBinding {
            context = parent.context
            val binding = DataBindingUtil.inflate<TabletListsMenuBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tablet_lists_menu,
                parent,
                false
            )

            // In edit mode, clicking on the item will do nothing.
            binding.root.setOnClickListener {
                // The item is read at click time and not captured here, so a recycled row acts on
                // whichever node is bound to it now.
                binding.item?.let {
                    if(!it.isEditMode) {
                        itemClickCallback?.invoke(it)
                    }
                }
            }

            // Delete
            binding.icDelete.setOnClickListener {
                binding.item?.let { onDeleteItemClickCallback?.invoke(it) }
            }

            // Rename
            binding.etName.setOnEditorActionListener { v, actionId, _ ->
                var handled = false
                // Only the send action commits a rename. Returning true consumes the event, and
                // other actions fall through to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEND) {
                    onRename(binding, v)
                    handled = true
                }
                handled
            }
            binding.etName.setOnFocusChangeListener { _, hasFocus ->
                if(!hasFocus) {
                    // Losing focus also commits the edit, so tapping elsewhere saves the typed
                    // name.
                    onRename(binding, binding.etName)
                }
            }

            return binding
        }

        override fun bind(binding: TabletListsMenuBinding, item: ListExplorerBean.ListExplorerNodeBean) {
            binding.item = item

            // icon
            val resId = when {
                // This matches the localized string resource, and it is checked before isFolder,
                // so a folder with that name still gets the smart-alert icon.
                item.name == context.getString(R.string.smart_alerts) -> {
                    R.drawable.ic_smart_alert
                }
                item.isFolder -> {
                    R.drawable.ic_folder
                }
                else -> {
                    R.drawable.list_icon
                }
            }
            binding.icFolder.setImageResource(resId)

            // In edit mode the delete icon and the edit field are shown and the plain name is
            // hidden. Outside edit mode it is the other way round.
            binding.icDelete.visibility = if(item.isEditMode) View.VISIBLE else View.GONE
            binding.tvName.visibility = if(item.isEditMode) View.GONE else View.VISIBLE
            binding.etNameContainer.visibility = if(item.isEditMode) View.VISIBLE else View.GONE
        }

        private fun onRename(binding: TabletListsMenuBinding, v: TextView) {
            binding.item?.let {
                val newName = binding.etName.text.toString().trim()
                // The text is trimmed first, so for example "Tech " against the name "Tech" counts
                // as unchanged and sends no request.
                if(newName == it.name) {
                    return
                }

                // The focus listener is detached while focus is cleared. Otherwise clearFocus
                // would call the listener, which would call onRename again and send a second
                // update for the send action. The listener is then restored for later edits.
                val focusListener = v.onFocusChangeListener
                v.onFocusChangeListener = null
                v.clearFocus()
                v.onFocusChangeListener = focusListener
                onRenameItemClickCallback?.invoke(newName, it)
            }
        }
    }
}
