/*
 * Recomputes the status of every attribute member across all attribute adapters after one member
 * is tapped. Members whose combination with the current selection has no stock in the shared table
 * get status 2. The tapped member gets status 1 and is stored as its adapter's current item and as
 * the shared last selected entity. The shared selection is then rebuilt from every adapter's
 * current item, and two identical passes run over all members. Selections that no longer resolve
 * are dropped, and at the end the listener is told.
 */
package com.evdavel.foryouclub.ui.adapter;

import com.evdavel.foryouclub.model.BaseSkuModel;
import com.evdavel.foryouclub.model.ProductModel;
import com.evdavel.foryouclub.model.ProductModel.AttributesEntity.AttributeMembersEntity;
import com.evdavel.foryouclub.util.UIData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SkuItemClickListener implements SkuAdapter.OnClickListener {

    /**
     * Shared state that every click reads and writes: the list of all adapters, the selected
     * entities, the last selected entity and the stock table returned by getResult().
     */
    UIData mUiData;
    SkuAdapter currentAdapter;


    /**
     * Callback run once at the end of each click, after every adapter has been updated and
     * notified.
     */
    public interface OnSkuItemSelectListener {
        void onSelected();
    }

    private OnSkuItemSelectListener onSkuItemSelectListener;

    public void setOnSkuItemSelectListener(OnSkuItemSelectListener onSkuItemSelectListener) {
        this.onSkuItemSelectListener = onSkuItemSelectListener;
    }

    public SkuItemClickListener(UIData uiData, SkuAdapter currentAdapter) {
        this.mUiData = uiData;
        this.currentAdapter = currentAdapter;
    }

    public void onItemClickListener(int position) {

        // Marks the clicked member with status 1 and makes it both this adapter's current item and
        // the last selected entity, which the later passes never demote.
        for (ProductModel.AttributesEntity.AttributeMembersEntity tmpAttribute : currentAdapter.getAttributeMembersEntities()) {
            if (tmpAttribute.equals(currentAdapter.getAttributeMembersEntities().get(position))) {
                tmpAttribute.setStatus(1);
                currentAdapter.setCurrentSelectedItem(tmpAttribute);
                mUiData.setLastSelectedEntity(tmpAttribute);
            }

        }

        // Rebuilt from scratch with one entry per adapter that has a current item, so the new
        // click replaces any earlier pick in the same adapter.
        mUiData.getSelectedEntities().clear();
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            if (mUiData.getAdapters().get(i).getCurrentSelectedItem() != null)
                mUiData.getSelectedEntities().add(mUiData.getAdapters().get(i).getCurrentSelectedItem());
        }

        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                if (entity.equals(mUiData.getAdapters().get(i).getCurrentSelectedItem())) {
                    // Only the last selected entity is forced to 1; another adapter's current item
                    // keeps its previous status here and is rechecked below.
                    if (entity == mUiData.getLastSelectedEntity()) {
                        entity.setStatus(1);
                    }
                } else if (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null && mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() > 0) {
                    entity.setStatus(0);
                } else {
                    entity.setStatus(2);
                }

                // Candidate combination is this member plus the whole selection; the list always
                // holds entity, so the key below is never empty and trimming its last ';' cannot
                // fail.
                List<AttributeMembersEntity> tempList = new ArrayList<>();
                tempList.add(entity);
                tempList.addAll(mUiData.getSelectedEntities());

                //排序
                for (int h = 0; h < tempList.size() - 1; h++) {
                    for (int j = 0; j < tempList.size() - 1 - h; j++) {
                        // Bubble sort by group id that swaps only on a strictly greater id, so
                        // entity, added first, stays ahead of the selected member of its own
                        // group.
                        if (tempList.get(j).getAttributeGroupId() > tempList.get(j + 1).getAttributeGroupId()) {
                            AttributeMembersEntity tempEntity = tempList.get(j);
                            tempList.set(j, tempList.get(j + 1));
                            tempList.set(j + 1, tempEntity);
                        }
                    }
                }

                for (int l = 0; l < tempList.size() - 1; l++) {
                    for (int m = 0; m < tempList.size() - 1 - l; m++) {
                        // Drops the second of two neighbours with the same group id, so entity
                        // takes its group's place. Example: entity 12 in group 2 with selection [5
                        // in group 1, 30 in group 2] sorts to [5, 12, 30], becomes [5, 12] and
                        // gives the key "5;12".
                        if (tempList.get(m).getAttributeGroupId() == tempList.get(m + 1).getAttributeGroupId()) {
                            tempList.remove(m + 1);
                        }
                    }
                }

                StringBuffer sb = new StringBuffer();
                for (AttributeMembersEntity attributeMembersEntity : tempList) {
                    sb.append(attributeMembersEntity.getAttributeMemberId() + ";");
                }

                // The last selected entity skips the combination check, so the member just tapped
                // keeps status 1 even when its combination has no stock.
                if (entity != mUiData.getLastSelectedEntity()) {

                    // With stock above zero, a member already at 1 stays 1 and any other becomes
                    // 0.
                    if (mUiData.getResult().get(sb.substring(0, sb.length() - 1)) != null && mUiData.getResult().get(sb.substring(0, sb.length() - 1)).getStock() > 0) {

                        if (entity.getStatus() == 1) {
                            entity.setStatus(1);
                        } else {
                            entity.setStatus(0);
                        }

                    } else {
                        // A selected member whose combination has no stock leaves the selection,
                        // and its adapter's current item is cleared, so later members are checked
                        // without it.
                        if (entity.getStatus() == 1) {
                            mUiData.getSelectedEntities().remove(entity);
                            mUiData.getAdapters().get(i).setCurrentSelectedItem(null);
                        }
                        entity.setStatus(2);

                    }
                }
            }
            mUiData.getAdapters().get(i).notifyDataSetChanged();
        }


        // Same pass again: members checked before a deselection in the first pass were combined
        // with a selection that still held it, so this pass rechecks everything against the
        // reduced selection without rebuilding it.
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                if (entity.equals(mUiData.getAdapters().get(i).getCurrentSelectedItem())) {
                    if (entity == mUiData.getLastSelectedEntity()) {
                        entity.setStatus(1);
                    }
                } else if (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null && mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() > 0) {
                    entity.setStatus(0);
                } else {
                    entity.setStatus(2);
                }

                List<ProductModel.AttributesEntity.AttributeMembersEntity> tempList = new ArrayList<>();
                tempList.add(entity);
                tempList.addAll(mUiData.getSelectedEntities());

                //排序
                for (int h = 0; h < tempList.size() - 1; h++) {
                    for (int j = 0; j < tempList.size() - 1 - h; j++) {
                        if (tempList.get(j).getAttributeGroupId() > tempList.get(j + 1).getAttributeGroupId()) {
                            AttributeMembersEntity tempEntity = tempList.get(j);
                            tempList.set(j, tempList.get(j + 1));
                            tempList.set(j + 1, tempEntity);
                        }
                    }
                }

                for (int l = 0; l < tempList.size() - 1; l++) {
                    for (int m = 0; m < tempList.size() - 1 - l; m++) {
                        if (tempList.get(m).getAttributeGroupId() == tempList.get(m + 1).getAttributeGroupId()) {
                            tempList.remove(m + 1);
                        }
                    }
                }


                StringBuffer sb = new StringBuffer();
                for (AttributeMembersEntity attributeMembersEntity : tempList) {
                    sb.append(attributeMembersEntity.getAttributeMemberId() + ";");
                }

                if (entity != mUiData.getLastSelectedEntity()) {

                    if (mUiData.getResult().get(sb.substring(0, sb.length() - 1)) != null && mUiData.getResult().get(sb.substring(0, sb.length() - 1)).getStock() > 0) {

                        if (entity.getStatus() == 1) {
                            entity.setStatus(1);
                        } else {
                            entity.setStatus(0);
                        }

                    } else {
                        if (entity.getStatus() == 1) {
                            mUiData.getSelectedEntities().remove(entity);
                            mUiData.getAdapters().get(i).setCurrentSelectedItem(null);
                        }
                        entity.setStatus(2);

                    }
                }
            }
            mUiData.getAdapters().get(i).notifyDataSetChanged();
        }

        // Called only after both passes, so the listener sees the final statuses and selection.
        if (onSkuItemSelectListener != null) {
            onSkuItemSelectListener.onSelected();
        }
    }
}
