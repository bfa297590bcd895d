/*
 * Builds OkGo POST requests to the service without sending them; the caller passes each one on to
 * be executed. Every parameter goes as a text form field.
 */
package com.norrafen.solutionapp.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * Requests to the content service.
 */
public class HttpCent {
    public static final String BASE_URL = "http://content.example/api/";

    /**
     * Posts of a category ("" for all), page 0 first.
     */
    public static PostRequest getHome(String id, int page) {
        // For all posts, page 2: id "" and page 2 give the fields id= and page=2.
        return OkGo.post(BASE_URL + "get_posts").params("id", id).params("page", String.valueOf(page));
    }

    /**
     * One post with its content.
     */
    public static PostRequest getPost(int id) {
        return OkGo.post(BASE_URL + "get_post").params("id", String.valueOf(id));
    }

    public static PostRequest feedback(String content) {
        // The text goes as given; FeedBackActivity has already trimmed it and refused it when
        // empty.
        return OkGo.post(BASE_URL + "feedback").params("content", content);
    }
}
