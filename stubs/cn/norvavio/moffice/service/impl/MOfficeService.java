// Stand-in for the WPS app's remote OfficeService (a host program, not rebuilt): it answers as a document opened in it would, holding each opened file's state in memory.
package cn.norvavio.moffice.service.impl;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import cn.norvavio.moffice.service.OfficeService;
import cn.norvavio.moffice.service.app.App;
import cn.norvavio.moffice.service.app.Apps;
import cn.norvavio.moffice.service.doc.Bookmark;
import cn.norvavio.moffice.service.doc.Bookmarks;
import cn.norvavio.moffice.service.doc.Document;
import cn.norvavio.moffice.service.doc.Documents;
import cn.norvavio.moffice.service.doc.InlineShapes;
import cn.norvavio.moffice.service.doc.Page;
import cn.norvavio.moffice.service.doc.PictureFormat;
import cn.norvavio.moffice.service.doc.Range;
import cn.norvavio.moffice.service.doc.SaveFormat;
import cn.norvavio.moffice.service.doc.Selection;
import cn.norvavio.moffice.service.presentation.Presentation;
import cn.norvavio.moffice.service.presentation.Presentations;
import cn.norvavio.moffice.service.spreadsheet.Workbook;
import cn.norvavio.moffice.service.spreadsheet.Workbooks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class MOfficeService extends Service {

  /** The documents opened through this service, by path; the last one opened is the active one. */
  public final Map<String, Doc> documents = new LinkedHashMap<>();
  public Doc active;

  private final OfficeService.Stub binder = new OfficeService.Stub() {
    @Override public Apps getApps() {
      return new Apps.Stub() {
        @Override public void closeApp() { }
        @Override public App openApp() { return new App.Stub() { }; }
        @Override public App waitForApp() { return openApp(); }
      };
    }
    @Override public Documents getDocuments() {
      return new Documents.Stub() {
        @Override public Intent getDocumentIntent(String path, String password, Intent intent) { return viewIntent(path, intent); }
        @Override public Document waitForDocument(String path) { return open(path); }
        @Override public void close() { documents.clear(); active = null; }
      };
    }
    @Override public Document getActiveDocument() { return active; }
    @Override public Document newDocument(String path, Intent intent) { return open(path); }
    @Override public Workbooks getWorkbooks() {
      return new Workbooks.Stub() {
        @Override public Intent getBookExIntent(String path, String password, Intent intent) { return viewIntent(path, intent); }
        @Override public Workbook waitForWorkbook(String path) { open(path); return new Workbook.Stub() { }; }
        @Override public void quit() { documents.clear(); active = null; }
      };
    }
    @Override public Workbook newWorkbook(String path, Intent intent) { open(path); return new Workbook.Stub() { }; }
    @Override public Presentations getPresentations() {
      return new Presentations.Stub() {
        @Override public Intent getPresentationIntent(String path, String password, Intent intent) { return viewIntent(path, intent); }
        @Override public Presentation waitForPresentation(String path) { open(path); return new Presentation.Stub() { }; }
        @Override public void closePresentations() { documents.clear(); active = null; }
      };
    }
    @Override public Presentation newPresentation(String path, Intent intent) { open(path); return new Presentation.Stub() { }; }
  };

  private Intent viewIntent(String path, Intent extras) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(path)));
    if (extras != null && extras.getExtras() != null) intent.putExtras(extras.getExtras());
    return intent;
  }

  private synchronized Doc open(String path) {
    Doc doc = documents.get(path);
    if (doc == null) {
      doc = new Doc(path);
      documents.put(path, doc);
    }
    active = doc;
    return doc;
  }

  @Override public IBinder onBind(Intent intent) { return binder; }

  /** One opened document: its file, its one page, its bookmarks and its modes. */
  public static class Doc extends Document.Stub {
    public final String path;
    public final Map<String, String> bookmarks = new LinkedHashMap<>();
    public boolean trackRevisions, printRevisions, reviseMode, inkFinger, pen, forbiddenInk;
    public String protectPassword;
    public int protectType = -1;

    Doc(String path) { this.path = path; }

    /**
     * Always one page in this stub whatever the file holds, while a document opened in the host
     * app reports its real page count.
     */
    @Override public int getPageCount() { return 1; }
    @Override public int getCurrentPageNum(int type) { return 1; }
    @Override public Page getPage(int index) {
      return new Page.Stub() {
        @Override public int getWidth() { return 595; }
        @Override public int getHeight() { return 842; }
        // Writes no image in this stub and ignores every argument, whereas the host app renders
        // the page into the given output file.
        @Override public void saveToImage(String out, PictureFormat format, int quality, int width, int height, int dpi, int scale) { }
      };
    }
    @Override public Bookmarks getBookmarks() {
      final String[] names = bookmarks.keySet().toArray(new String[0]);
      return new Bookmarks.Stub() {
        @Override public int count() { return names.length; }
        @Override public Bookmark item(int index) { return bookmark(names[index - 1]); }
      };
    }
    private Bookmark bookmark(final String name) {
      return new Bookmark.Stub() {
        @Override public String getName() { return name; }
        @Override public void delete() { bookmarks.remove(name); }
        @Override public Range range() {
          return new Range.Stub() {
            @Override public long getStart() { return 0; }
            @Override public long getEnd() { return 0; }
            @Override public void select() { }
            @Override public String getText() { return bookmarks.get(name); }
            @Override public void setText(String text) { bookmarks.put(name, text); }
          };
        }
      };
    }
    @Override public Selection getSelection() {
      return new Selection.Stub() {
        @Override public void setSelection(int start, int end, boolean active) { }
        @Override public InlineShapes getInlineShapes() {
          return new InlineShapes.Stub() {
            @Override public void addPicture(String picture) { }
          };
        }
      };
    }
    /**
     * Nothing is written here and saveChanges is ignored, unlike the host app, which saves the
     * open document.
     */
    @Override public void save(boolean saveChanges) { }
    /**
     * The source file's bytes are copied as they are: the format and both passwords are ignored,
     * so no conversion or encryption happens as it would in the host app. Any I/O failure is
     * swallowed, which can leave a partial or missing output file.
     */
    @Override public void saveAs(String out, SaveFormat format, String readPassword, String writePassword) {
      try (InputStream in = new FileInputStream(path); OutputStream o = new FileOutputStream(out)) {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) o.write(buf, 0, n);
      } catch (Exception ignored) {
      }
    }
    @Override public void protect(String password, int type, boolean noReset) { protectPassword = password; protectType = type; }
    @Override public void unprotect(String password) {
      if (password != null && password.equals(protectPassword)) { protectPassword = null; protectType = -1; }
    }
    @Override public void setTrackRevisions(boolean track) { trackRevisions = track; }
    @Override public void setPrintRevisions(boolean print) { printRevisions = print; }
    @Override public void enterReviseMode() { reviseMode = true; }
    @Override public void exitReviseMode() { reviseMode = false; }
    @Override public void acceptAllRevisions() { }
    @Override public void denyAllRevision() { }
    @Override public void toggleInkFinger() { inkFinger = !inkFinger; }
    @Override public void toggleToPen() { pen = !pen; }
    @Override public void toggleForbiddenInk(boolean forbidden) { forbiddenInk = forbidden; }
  }
}
