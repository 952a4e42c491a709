// Stand-in for the VerticalTabLayout library (q.rorbin.verticaltablayout), written for this
// project: the library is not served by any reachable registry.
package q.rorbin.verticaltablayout.widget;

/**
 * Holds the descriptions of a tab's parts that a TabAdapter returns.
 */
public interface ITabView {

    /** A badge on a tab. */
    class TabBadge {
    }

    /** An icon on a tab. */
    class TabIcon {
    }

    /** A tab's title text, made with its Builder. */
    class TabTitle {
        private final String content;

        private TabTitle(Builder builder) {
            this.content = builder.content;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private String content;

            public Builder() {
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
