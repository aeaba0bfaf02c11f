/*
 * Holds one group announcement: title, content, author and publish time.
 */
package com.quadato.igs.module.group;

public class GroupAnnouncement {
    public String title;
    public String content;
    public String author;
    public long publishTime;
}
