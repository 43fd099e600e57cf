/*
 * Mutable catalog row filled by its callers. setType picks header or lesson, and
 * CourseCatalogAdapter reads title for type 1 and structureBean otherwise. selected marks the
 * lesson to highlight.
 */
package com.quarozo.frame.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A catalog row: type 1 chapter header (title), type 2 lesson (structureBean).
 */
public class CoursePlayItem implements MultiItemEntity {
    /**
     * Stays 0 until setType is called, and the adapter treats 0 as a lesson.
     */
    private int type;
    private boolean selected;
    private String title;
    private CourseChapterBean.StructureBean structureBean;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CourseChapterBean.StructureBean getStructureBean() {
        return structureBean;
    }

    public void setStructureBean(CourseChapterBean.StructureBean structureBean) {
        this.structureBean = structureBean;
    }
}
