/*
 * Hosts two drill-down menus, Lists (type 1) and Screens (type 0), each a stack of MenuFragment
 * levels in its own container, while every level of both shares one child back stack whose
 * transactions are named by list id. startFragment adds a level, pushes a ListMenuStack onto the
 * matching stack and saves that stack to AppSettings, and initView replays the saved stacks when
 * the view is built. The back button pops the checked tab's top level and restarts any other-tab
 * levels that the inclusive pop removed too. The radio group swaps containers, and setupMenuTitle
 * and resetListMenuHeader set the title and header buttons from the stacks and the top Lists
 * MenuFragment's edit mode.
 */
package com.lanvodex.marketsurge.ui.tablet.lists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvodex.marketsurge.R
import com.lanvodex.marketsurge.config.ADBManager
import com.lanvodex.marketsurge.config.AppSettings.INSTANCE as AppSettings
import com.lanvodex.marketsurge.data.model.ListExplorerBean
import com.lanvodex.marketsurge.databinding.FragmentTabletMenusBinding
import com.lanvodex.marketsurge.databinding.TabletCustomCreateListBinding
import com.lanvodex.marketsurge.ui.tablet.common.hideKeyboard
import com.lanvodex.marketsurge.ui.tablet.model.ListMenuStack
import com.lanvodex.marketsurge.utils.SystemUtil
import com.lanvodex.marketsurge.utils.ToastUtils
import com.lanvodex.marketsurge.utils.extensions.updateSelectedTextAppearance
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack

// 负责创建下钻菜单 MenuFragment、保活 MenuFragment
@AndroidEntryPoint
class MenusFragment : Hilt_MenusFragment() {

    /**
     * Read at each tap a MenuFragment reports, not captured when the level is made, so setCallback
     * may run before or after levels are started.
     */
    private var itemClickCallback: ((node: ListExplorerBean.ListExplorerNodeBean, menuStack: Stack<ListMenuStack>) -> Unit)? = null
    private var closeBtnClickCallback: (() -> Unit)? = null

    private lateinit var binding: FragmentTabletMenusBinding

    /**
     * Lists levels, root first, one per transaction started in menu_lists_container; the bottom
     * element is never popped, so lastElement() and peek() have a level to read once initView has
     * run.
     */
    private val listsBackStack = Stack<ListMenuStack>()

    /**
     * Screens levels, kept under the same rules as listsBackStack.
     */
    private val screensBackStack = Stack<ListMenuStack>()

    /**
     * Saved stacks read in initView and replayed in order, root first.
     */
    private lateinit var lastListsBackStack: Stack<ListMenuStack>

    private lateinit var lastScreensBackStack: Stack<ListMenuStack>

    /**
     * Only when true can the Edit button appear (see setupMenuTitle).
     */
    private var fromListsTab = true

    /**
     * When set, shown as the title at every level instead of the level's name.
     */
    var permanentTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            fromListsTab = bundle.getBoolean(FROM_LISTS_TAB)
        }
    }

    companion object {
        const val FROM_LISTS_TAB = "from_lists_tab"

        fun newInstance(fromListsTab: Boolean = true): MenusFragment {
            return MenusFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_LISTS_TAB, fromListsTab)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tablet_menus, container, false)
        return binding.root
    }

    /**
     * Listeners are set before initView checks a radio button, so that check can run the
     * tab-change listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        initView()
    }

    fun setCallback(itemClickCallback: ((node: ListExplorerBean.ListExplorerNodeBean, menuStack: Stack<ListMenuStack>) -> Unit)?, closeBtnClickCallback: (() -> Unit)?) {
        this.itemClickCallback = itemClickCallback
        this.closeBtnClickCallback = closeBtnClickCallback
    }

    private fun initView() {
        listsBackStack.clear()
        screensBackStack.clear()
        lastListsBackStack = AppSettings.tabletListsMenuStack
        lastScreensBackStack = AppSettings.tabletScreensMenuStack
        val index = AppSettings.lastListExplorerDisplayIndex
        // The tab shown last is started last, so its levels sit on top of the shared back stack
        // and its first back press removes none of the other tab's levels.
        if (index == 1) {
            startScreenFragment()
            startListFragment()
        } else {
            startListFragment()
            startScreenFragment()
        }

        // Both stacks already hold at least a root here, which the change listener's lastElement()
        // calls need.
        binding.rbLists.isChecked = (index == 1)
        binding.rbScreens.isChecked = (index == 0)
    }

    private fun setupListener() {
        binding.back.setOnClickListener {
            // size > 1 keeps the root level, so back never empties a stack. Popping by the level's
            // listId inclusively removes the transaction that added it and every later one; the
            // later ones are the other tab's top levels, so they are started again.
            if (binding.rbLists.isChecked && listsBackStack.size > 1) {
                listsBackStack.pop().also {
                    val lost = popLevelsAddedAfter(it.listId, screensBackStack)
                    childFragmentManager.popBackStack(it.listId.toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    // Lost levels are Screens levels (type 0); restarting them root side first
                    // pushes them back onto screensBackStack in their old order.
                    lost.forEach { level -> startFragment(0, level.listId, level.listName) }
                    setupMenuTitle(listsBackStack.lastElement().listName)
                }
            }
            if (binding.rbScreens.isChecked && screensBackStack.size > 1) {
                screensBackStack.pop().also {
                    val lost = popLevelsAddedAfter(it.listId, listsBackStack)
                    childFragmentManager.popBackStack(it.listId.toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    lost.forEach { level -> startFragment(1, level.listId, level.listName) }
                    setupMenuTitle(screensBackStack.lastElement().listName)
                }
            }

        }
        binding.btClose.setOnClickListener {
            closeBtnClickCallback?.invoke()
        }
        // The saved index is 1 for Lists and 0 for Screens, the same values initView and
        // setupMenuTitle read.
        binding.bottomFg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_lists) {
                binding.menuScreensContainer.visibility = View.GONE
                binding.menuListsContainer.visibility = View.VISIBLE
                AppSettings.lastListExplorerDisplayIndex = 1
                setupMenuTitle(listsBackStack.lastElement().listName)
                // Lists passes 1 so add, done and close follow the top Lists MenuFragment's edit
                // mode; Screens always hides add and done.
                resetListMenuHeader(1)
                ADBManager.trackAction("listTabClicks", mapOf("LinkName" to "Lists", "pageName" to "msapp - Lists"))
            } else {
                binding.menuListsContainer.visibility = View.GONE
                binding.menuScreensContainer.visibility = View.VISIBLE
                AppSettings.lastListExplorerDisplayIndex = 0
                setupMenuTitle(screensBackStack.lastElement().listName)
                resetListMenuHeader(0)
                ADBManager.trackAction("listTabClicks", mapOf("LinkName" to "Screens", "pageName" to "msapp - Lists"))
            }
            binding.rbLists.updateSelectedTextAppearance()
            binding.rbScreens.updateSelectedTextAppearance()
        }

        binding.elEdit.setOnClickListener {
            showMyListMenuEditModeLayout()
        }
        binding.elDone.setOnClickListener {
            hideMyListMenuEditModeLayout()
            hideKeyboard(binding.elDone, activity)
        }
        binding.elAdd.setOnClickListener {
            showCreateListAlert()
        }
    }

    /**
     * Takes off [other] the levels whose transactions came after the one that added [listId]: an
     * inclusive pop of that level removes them too. They are returned root side first.
     */
    private fun popLevelsAddedAfter(listId: Int, other: Stack<ListMenuStack>): List<ListMenuStack> {
        // commit() is asynchronous, so pending transactions are run first; otherwise the newest
        // levels would be missing from the entry names.
        childFragmentManager.executePendingTransactions()
        val names = (0 until childFragmentManager.backStackEntryCount).map { childFragmentManager.getBackStackEntryAt(it).name }
        // Example: entries -1, -2, 5, 9 (Lists -1, 5; Screens -2, 9) and Lists pops 5: lastIndexOf
        // gives 2, so 4 - 1 - 2 = 1 level, 9, comes off Screens.
        return List(names.size - 1 - names.lastIndexOf(listId.toString())) { other.pop() }.asReversed()
    }

    private fun showCreateListAlert() {
        val bind = DataBindingUtil.inflate<TabletCustomCreateListBinding>(
                LayoutInflater.from(context),
                R.layout.tablet_custom_create_list,
                null,
                true)

        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setView(bind.root)
                .create()
        dialog.show()
        dialog.window?.setLayout(
                SystemUtil.dp2px(300f),
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bind.btCancel.setOnClickListener {
            dialog.dismiss()
        }
        bind.btSave.setOnClickListener {
            val name: String = bind.etName.text.toString().trim()
            // The new item goes under the top Lists level, whichever tab is showing.
            val parentId = listsBackStack.peek().listId
            val isFolder: Boolean = bind.rbFolder.isChecked
            // A blank name (after trim) shows a toast and leaves the dialog open.
            if (name.isEmpty()) {
                ToastUtils.showLongToastSafe("The name can't be empty")
                return@setOnClickListener
            }

            // Type 1 is Lists; if no MenuFragment is found, nothing is created but the dialog
            // still closes.
            getCurrentMenuFragmentInstance()?.createList(1, name, parentId, isFolder)
            dialog.dismiss()
        }

        bind.rgType.setOnCheckedChangeListener { _, _ ->
            bind.rbList.updateSelectedTextAppearance()
            bind.rbFolder.updateSelectedTextAppearance()
        }

        // The keyboard's Send action runs the same checks as tapping Save.
        bind.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                (bind.btSave).callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Always looks up the top Lists level by the tag startFragment gave it; an empty stack yields
     * the tag "MenuFragment[null]", which no level has, so null.
     */
    private fun getCurrentMenuFragmentInstance(): MenuFragment? {
        val listId = if (listsBackStack.isNotEmpty()) listsBackStack.peek().listId else null
        val menuFg = childFragmentManager.findFragmentByTag("MenuFragment[$listId]")
        return if (menuFg is MenuFragment) menuFg else null
    }

    private fun showMyListMenuEditModeLayout() {
        binding.back.visibility = View.GONE
        binding.elEdit.visibility = View.GONE
        binding.btClose.visibility = View.GONE
        binding.elAdd.visibility = View.VISIBLE
        binding.elDone.visibility = View.VISIBLE
        // Edit mode is kept on the top Lists MenuFragment, which resetListMenuHeader and
        // setupMenuTitle read back.
        getCurrentMenuFragmentInstance()?.apply {
            isEditMode = true
        }
    }

    private fun hideMyListMenuEditModeLayout() {
        binding.elAdd.visibility = View.GONE
        binding.elDone.visibility = View.GONE
        binding.back.visibility = View.VISIBLE
        binding.elEdit.visibility = View.VISIBLE
        binding.btClose.visibility = View.VISIBLE
        getCurrentMenuFragmentInstance()?.apply {
            isEditMode = false
        }
    }

    /**
     * Type 0 (Screens) has no edit mode, so only close is shown; type 1 mirrors the current Lists
     * MenuFragment's edit mode.
     */
    private fun resetListMenuHeader(listType: Int) {
        if (listType == 0) {
            binding.elAdd.visibility = View.GONE
            binding.elDone.visibility = View.GONE
            binding.btClose.visibility = View.VISIBLE
        } else {
            val isEditMode = (getCurrentMenuFragmentInstance()?.isEditMode == true)
            binding.elAdd.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.elDone.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.btClose.visibility = if (isEditMode) View.GONE else View.VISIBLE
        }
    }

    private fun setupMenuTitle(name: String) {
        // permanentTitle, when set, wins over the level's name.
        binding.menuTitle.text = permanentTitle ?: name
        val isEditMode = binding.rbLists.isChecked && getCurrentMenuFragmentInstance()?.isEditMode == true
        val listsAtRoot = binding.rbLists.isChecked && listsBackStack.size == 1
        val screensAtRoot = binding.rbScreens.isChecked && screensBackStack.size == 1
        // Back is hidden at a tab's root, where the back handler would do nothing, and while Lists
        // is in edit mode.
        binding.back.visibility = if (listsAtRoot || screensAtRoot || isEditMode) View.GONE else View.VISIBLE
        val listType =
                if (AppSettings.lastListExplorerDisplayIndex == 1) "List" else "Screen"
        // Edit appears only on the Lists tab, inside a "My Lists" or "Smart Alerts" branch,
        // outside edit mode and when fromListsTab is true.
        binding.elEdit.visibility = if (isMyList(listType) && !isEditMode && fromListsTab) View.VISIBLE else View.GONE
    }

    private fun startListFragment() {
        // With nothing saved, a single root with id -1 is started.
        if (lastListsBackStack.isEmpty()) {
            startFragment(1, -1, getString(R.string.lists))
        } else {
            lastListsBackStack.apply {
                forEach {
                    startFragment(1, it.listId, it.listName)
                }
            }
        }
    }

    private fun startScreenFragment() {
        if (lastScreensBackStack.isEmpty()) {
            // The Screens root uses -2, so the two roots get different tags and back-stack names.
            startFragment(0, -2, getString(R.string.screens))
        } else {
            lastScreensBackStack.apply {
                forEach {
                    startFragment(0, it.listId, it.listName)
                }
            }
        }
    }

    private fun isMyList(listType: String): Boolean {
        if (listType != "List")
            return false
        // True if any level, not just the top, matches, so every depth below those folders counts.
        listsBackStack.apply {
            if (any { it ->
                        (it.listName == "My Lists" || it.listName
                                .contains("Smart Alerts"))
                    }) {
                return true
            }
        }
        return false
    }

    fun startFragment(listType: Int, listId: Int, listName: String) {
        // Type 1 goes to the Lists container; any other value goes to Screens.
        val containerViewId = if (listType == 1) {
            R.id.menu_lists_container
        } else {
            R.id.menu_screens_container
        }
        val menuFragment = MenuFragment.newInstance(listType, listId)
        // The lists stack is passed to the callback for either type.
        menuFragment.setCallback {
            itemClickCallback?.invoke(it, listsBackStack)
        }
        // replace() only swaps the fragment in this level's container; the tag lets
        // getCurrentMenuFragmentInstance find it, and the back-stack name is what the back button
        // and popLevelsAddedAfter match on.
        childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(containerViewId, menuFragment, "MenuFragment[$listId]")
                .addToBackStack(listId.toString())
                .commit()

        // The stack is pushed and saved at once, while the transaction may still be pending.
        if (listType == 1) {
            listsBackStack.push(ListMenuStack(listId, listName))
            AppSettings.tabletListsMenuStack = listsBackStack
        } else {
            screensBackStack.push(ListMenuStack(listId, listName))
            AppSettings.tabletScreensMenuStack = screensBackStack
        }
        // Called for every started level, including replays of the tab not being shown.
        setupMenuTitle(listName)
    }
}
