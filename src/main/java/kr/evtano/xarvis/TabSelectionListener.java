/*
 * Implemented by OfferwallFragment so one page can push its view mode to the others.
 */
package kr.evtano.xarvis;

public interface TabSelectionListener {

    void clickOtherTabs(int pageIndex, int selectedViewModeId);

}
