package com.quarozo.frame.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A catalog row: type 1 chapter header (title), type 2 lesson (structureBean).
 */
public class CoursePlayItem implements MultiItemEntity {
    private int type;
    private boolean selcted;
    private String title;
    private CourseChapterBean.StructureBean structureBean;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelcted() {
        return selcted;
    }

    public void setSelcted(boolean selcted) {
        this.selcted = selcted;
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
