package cn.pelnevik.www.covermedia.ui.adapter;

/**
 * Stand-in written from its one user (the class was missing): the base of
 * CoverArticleAdapter$CoverArticleItemHolder, which no code constructs; it declares no constructor
 * of its own and uses no inherited member.
 */
public class ArticleBaseHolder {
}
