/*
 * Transliterates typed Latin letters into another script after each edit, keeping all state in
 * MainActivityT fields. Shorter text rolls the output back from inputList snapshots, and longer
 * text maps the last one or two characters through the language1 maps in languageSelection.
 * preName holds committed output and postName a pending single-character result that the next
 * keystroke may replace.
 */
package naveen.mycomputerthemefilemanager;

import android.text.Editable;
import android.text.TextWatcher;

final class TransliteratingWatcher implements TextWatcher {
final MainActivityT activity;
TransliteratingWatcher(MainActivityT activity) { 
this.activity=activity;
}
@Override
public final void beforeTextChanged(CharSequence s, int start, int count, int after) { 
} 
@Override
public final void onTextChanged(CharSequence s, int start, int before, int count) { 
} 
@Override
public final void afterTextChanged(Editable s) { 
// res becomes 1 when the newest character is not a letter. That character is copied through
// unchanged and every lookup below is skipped.
activity.res = 0;
activity.cur = s.length(); 
activity.lastLetter = s.toString(); 
String consonantList = activity.language1 + "c";
String vowelList = activity.language1 + "v";
String sublist = activity.language1 + "d"; 
// previousList holds the keys of the "c" map, while historyList and pendingList both hold the keys
// of the "v" map.
activity.previousList = new java.util.ArrayList<String>(activity.languageSelection.get(consonantList).keySet());
activity.historyList = new java.util.ArrayList<String>(activity.languageSelection.get(vowelList).keySet());  
activity.pendingList = new java.util.ArrayList<String>(activity.languageSelection.get(vowelList).keySet());
// When previousLang is 1 and there are at least four snapshots, the last four are dropped first.
if (activity.inputList.size() >= 4 && activity.previousLang == 1) { 
activity.inputList.remove(activity.inputList.size() - 1);
activity.inputList.remove(activity.inputList.size() - 1);
activity.inputList.remove(activity.inputList.size() - 1);
activity.inputList.remove(activity.inputList.size() - 1);
activity.previousLang = 0; }
if (activity.rowc == 1) { 
activity.rowc = 0;
activity.inputList.clear();
activity.inputList.add(" ");
activity.inputList.add(" "); }
// On deletion the output rolls back to the snapshot before the last one, so history [" ", " ", A,
// AB] becomes [" ", " ", A] with preName A. A single entry clears both parts.
if (activity.cur < activity.last) { try { 
if (activity.inputList.size() == 1) { 
activity.preName = "";
activity.postName = ""; }
else { activity.preName = activity.inputList.get(activity.inputList.size() - 2).toString(); activity.postName = "";  }
activity.inputList.remove(activity.inputList.size() - 1); }
catch (Exception e) { 
e.printStackTrace(); }
// Flipping ind decides whether the next keystroke is read as the second half of a two-character
// key.
if (activity.ind == 1) {
activity.ind = 0; }
else { activity.ind = 1; } }
try { if (activity.cur > activity.last) { 
if (activity.cur > 0 && activity.cur != activity.last) {
activity.inputLanage = String.valueOf(s.charAt(s.length() - 1)); }
// A non-letter first commits any pending postName, then appends itself to preName.
if (!activity.inputLanage.matches("[a-zA-Z]") && activity.cur != activity.last) {
if (activity.postName != "") {
activity.preName = activity.preName + activity.postName;
activity.postName = ""; }
activity.preName = activity.preName + activity.inputLanage;
activity.res = 1; } else { activity.res = 0;}
activity.filteredVal = "" + s.toString();
activity.lastKey = (activity.cur > 1) ? activity.filteredVal.substring(activity.filteredVal.length() - 2, activity.filteredVal.length()) : ""; 
if ((activity.historyList.contains(activity.lastKey) || activity.previousList.contains(activity.lastKey) || activity.pendingList.contains(activity.lastKey)) && activity.ind == 1 && activity.res != 1) {
activity.ind = 1; }
// When the last two characters are a key of no map, pending output is committed, and ind 0 sends
// this keystroke to the single-character path.
if (!activity.historyList.contains(activity.lastKey) && !activity.previousList.contains(activity.lastKey) && !activity.pendingList.contains(activity.lastKey) && activity.res != 1) {
activity.ind = 0;
activity.preName = activity.preName + activity.postName;
activity.postName = ""; }
activity.previousLen = 0; 
// Two-character path: the pair replaces output already written. prev is the character before the
// pair and curr the two before that.
if (activity.cur > 1 && activity.ind == 1 && activity.cur > activity.last && activity.res != 1) {
activity.lastKey = activity.filteredVal.substring(activity.filteredVal.length() - 2, activity.filteredVal.length()); 
activity.prev = (activity.cur > 2) ? activity.filteredVal.substring(activity.filteredVal.length() - 3, activity.filteredVal.length() - 2) : ""; 
activity.curr = (activity.cur > 3) ? activity.filteredVal.substring(activity.filteredVal.length() - 4, activity.filteredVal.length() - 2) : "";
// A "v" key after a "c" key takes its value from the "d" map.
if (activity.pendingList.contains(activity.lastKey) && activity.previousList.contains(activity.prev)) { 
activity.bhasa = activity.lastKey.substring(0, activity.lastKey.length() - 1);
activity.preName = activity.preName + activity.languageSelection.get(sublist).get(activity.lastKey); }
else if (activity.pendingList.contains(activity.lastKey) && activity.previousList.contains(activity.curr)) { 
activity.bhasa = activity.lastKey.substring(0, activity.lastKey.length() - 1);
// With a "c" key two places back, one output character is trimmed first unless the pair starts
// with "a".
if (!activity.bhasa.equals("a")) {
activity.preName = activity.preName.substring(0, Math.max(0, activity.preName.length() - 1)); }
activity.preName = activity.preName + activity.languageSelection.get(sublist).get(activity.lastKey); }
else if (activity.previousList.contains(activity.lastKey)) { 
activity.bhasa = activity.lastKey.substring(0, activity.lastKey.length() - 1);
// A "c" pair whose first letter is also a "c" key removes the last two preName characters before
// appending; the "v" case below trims one.
if (activity.postName.equals("") && activity.previousList.contains(activity.bhasa)) {
activity.preName = activity.preName.substring(0, Math.max(0, activity.preName.length() - 2)); }
activity.preName = activity.preName + activity.languageSelection.get(consonantList).get(activity.lastKey);
activity.previousLen = 1;  }
else if (activity.historyList.contains(activity.lastKey)) { 
activity.bhasa = activity.lastKey.substring(0, activity.lastKey.length() - 1);
if (activity.postName.equals("") && activity.historyList.contains(activity.bhasa)) {
activity.preName = activity.preName.substring(0, Math.max(0, activity.preName.length() - 1)); }
activity.preName = activity.preName + activity.languageSelection.get(vowelList).get(activity.lastKey);
activity.previousLen = 1;  }
activity.postName = "";
activity.ind = 0; }
else if (activity.ind == 0 && activity.res != 1) {
activity.lastKey = String.valueOf(s.charAt(s.length() - 1));
activity.prev = (activity.cur > 1) ? activity.filteredVal.substring(activity.filteredVal.length() - 2, activity.filteredVal.length() - 1) : "";
activity.curr = (activity.cur > 2) ? activity.filteredVal.substring(activity.filteredVal.length() - 3, activity.filteredVal.length() - 1) : "";
// A "v" key right after a "c" key drops one character, from postName or else from preName, and
// uses the "d" value instead.
if (activity.pendingList.contains(activity.lastKey) && activity.previousList.contains(activity.prev)) {
if (activity.postName.length() == 0) { 
activity.preName = activity.preName.substring(0, Math.max(0, activity.preName.length() - 1)); }
else { activity.postName = activity.postName.substring(0, activity.postName.length() - 1); }
activity.postName = activity.languageSelection.get(sublist).get(activity.lastKey); }
else if (activity.pendingList.contains(activity.lastKey) && activity.previousList.contains(activity.curr)) { 
if (activity.postName.length() == 0) {
activity.preName = activity.preName.substring(0, Math.max(0, activity.preName.length() - 1)); }
else { activity.postName = activity.postName.substring(0, activity.postName.length() - 1); }
activity.postName = activity.languageSelection.get(sublist).get(activity.lastKey); }
else if (activity.previousList.contains(activity.lastKey)) { 
activity.postName = activity.languageSelection.get(consonantList).get(activity.lastKey); }
else if (activity.historyList.contains(activity.lastKey)) { 
activity.postName = activity.languageSelection.get(vowelList).get(activity.lastKey); }
activity.ind = 1; } } }
catch (Exception e) { e.printStackTrace(); }
// The view shows both parts padded by a space on each side, and only when the length changed.
if ((!"".equals(activity.preName) || !"".equals(activity.postName)) && activity.cur != activity.last) { 
activity.resultText.setText(" " + activity.preName + activity.postName + " "); }
// Only growth adds a snapshot, and the deletion branch reads these snapshots back.
if (activity.cur > activity.last) { 
activity.inputList.add((activity.preName + activity.postName));  }
if (activity.cur != activity.last) {
activity.last = activity.cur; } }
}
