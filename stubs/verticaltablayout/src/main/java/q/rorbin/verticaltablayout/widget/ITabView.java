// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a tab's title, and the badge and
// icon types the tab adapter names.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    void setTitle(TabTitle title);

    TabTitle getTitle();

    final class TabTitle {
        String content = "";
        int colorSelected = 0xFFF44336, colorNormal = 0xFF757575;
        int textSize = 16;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            /** Size in sp. */
            public Builder setTextSize(int sp) {
                title.textSize = sp;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    /**
     * TabBadge and TabIcon hold nothing here, while the library's carry a badge's and an icon's
     * settings with their own builders.
     */
    final class TabBadge {
    }

    final class TabIcon {
    }
}
