/*
 * Holds one news item as an id, a heading and a link, all strings with plain accessors and no
 * checks.
 */
package com.solvevik.Models;

public class NewsModel {

    private String news_id;
    private String news_heading;
    /**
     * The link is kept as given; nothing here checks that it is a valid URL.
     */
    private String news_link;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_heading() {
        return news_heading;
    }

    public void setNews_heading(String news_heading) {
        this.news_heading = news_heading;
    }

    public String getNews_link() {
        return news_link;
    }

    public void setNews_link(String news_link) {
        this.news_link = news_link;
    }
}
