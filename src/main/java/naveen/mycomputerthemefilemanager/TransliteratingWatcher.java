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
activity.selectionIndex = 0;
activity.cursorStart = s.length(); 
activity.lastLetter = s.toString(); 
String consonantList = activity.selectedLanguage + "c";
String vowelList = activity.selectedLanguage + "v";
String sublist = activity.selectedLanguage + "d"; 
activity.wordList = new java.util.ArrayList<String>(activity.languageTables.get(consonantList).keySet());
activity.historyList = new java.util.ArrayList<String>(activity.languageTables.get(vowelList).keySet());  
activity.pendingList = new java.util.ArrayList<String>(activity.languageTables.get(vowelList).keySet());
if (activity.spacerList.size() >= 4 && activity.languageIndex == 1) { 
activity.spacerList.remove(activity.spacerList.size() - 1);
activity.spacerList.remove(activity.spacerList.size() - 1);
activity.spacerList.remove(activity.spacerList.size() - 1);
activity.spacerList.remove(activity.spacerList.size() - 1);
activity.languageIndex = 0; }
if (activity.rowIndex == 1) { 
activity.rowIndex = 0;
activity.spacerList.clear();
activity.spacerList.add(" ");
activity.spacerList.add(" "); }
if (activity.cursorStart < activity.cursorEnd) { try { 
if (activity.spacerList.size() == 1) { 
activity.outputPrefix = "";
activity.outputSuffix = ""; }
else { activity.outputPrefix = activity.spacerList.get(activity.spacerList.size() - 2).toString(); activity.outputSuffix = "";  }
activity.spacerList.remove(activity.spacerList.size() - 1); }
catch (Exception e) { 
e.printStackTrace(); }
if (activity.lastIndex == 1) {
activity.lastIndex = 0; }
else { activity.lastIndex = 1; } }
try { if (activity.cursorStart > activity.cursorEnd) { 
if (activity.cursorStart > 0 && activity.cursorStart != activity.cursorEnd) {
activity.pendingText = String.valueOf(s.charAt(s.length() - 1)); }
if (!activity.pendingText.matches("[a-zA-Z]") && activity.cursorStart != activity.cursorEnd) {
if (activity.outputSuffix != "") {
activity.outputPrefix = activity.outputPrefix + activity.outputSuffix;
activity.outputSuffix = ""; }
activity.outputPrefix = activity.outputPrefix + activity.pendingText;
activity.selectionIndex = 1; } else { activity.selectionIndex = 0;}
activity.inputCache = "" + s.toString();
activity.transliteratedText = (activity.cursorStart > 1) ? activity.inputCache.substring(activity.inputCache.length() - 2, activity.inputCache.length()) : ""; 
if ((activity.historyList.contains(activity.transliteratedText) || activity.wordList.contains(activity.transliteratedText) || activity.pendingList.contains(activity.transliteratedText)) && activity.lastIndex == 1 && activity.selectionIndex != 1) {
activity.lastIndex = 1; }
if (!activity.historyList.contains(activity.transliteratedText) && !activity.wordList.contains(activity.transliteratedText) && !activity.pendingList.contains(activity.transliteratedText) && activity.selectionIndex != 1) {
activity.lastIndex = 0;
activity.outputPrefix = activity.outputPrefix + activity.outputSuffix;
activity.outputSuffix = ""; }
activity.candidateIndex = 0; 
if (activity.cursorStart > 1 && activity.lastIndex == 1 && activity.cursorStart > activity.cursorEnd && activity.selectionIndex != 1) {
activity.transliteratedText = activity.inputCache.substring(activity.inputCache.length() - 2, activity.inputCache.length()); 
activity.queuedText = (activity.cursorStart > 2) ? activity.inputCache.substring(activity.inputCache.length() - 3, activity.inputCache.length() - 2) : ""; 
activity.olderText = (activity.cursorStart > 3) ? activity.inputCache.substring(activity.inputCache.length() - 4, activity.inputCache.length() - 2) : "";
if (activity.pendingList.contains(activity.transliteratedText) && activity.wordList.contains(activity.queuedText)) { 
activity.keyBuffer = activity.transliteratedText.substring(0, activity.transliteratedText.length() - 1);
activity.outputPrefix = activity.outputPrefix + activity.languageTables.get(sublist).get(activity.transliteratedText); }
else if (activity.pendingList.contains(activity.transliteratedText) && activity.wordList.contains(activity.olderText)) { 
activity.keyBuffer = activity.transliteratedText.substring(0, activity.transliteratedText.length() - 1);
if (!activity.keyBuffer.equals("a")) {
activity.outputPrefix = activity.outputPrefix.substring(0, activity.outputPrefix.length() - 1); }
activity.outputPrefix = activity.outputPrefix + activity.languageTables.get(sublist).get(activity.transliteratedText); }
else if (activity.wordList.contains(activity.transliteratedText)) { 
activity.baseText = activity.transliteratedText.substring(0, activity.transliteratedText.length() - 1);
if (activity.outputSuffix.equals("") && activity.wordList.contains(activity.baseText)) {
activity.outputPrefix = activity.outputPrefix.substring(0, activity.outputPrefix.length() - 2); }
activity.outputPrefix = activity.outputPrefix + activity.languageTables.get(consonantList).get(activity.transliteratedText);
activity.candidateIndex = 1;  }
else if (activity.historyList.contains(activity.transliteratedText)) { 
activity.lastOutput = activity.transliteratedText.substring(0, activity.transliteratedText.length() - 1);
if (activity.outputSuffix.equals("") && activity.historyList.contains(activity.lastOutput)) {
activity.outputPrefix = activity.outputPrefix.substring(0, activity.outputPrefix.length() - 1); }
activity.outputPrefix = activity.outputPrefix + activity.languageTables.get(vowelList).get(activity.transliteratedText);
activity.candidateIndex = 1;  }
activity.outputSuffix = "";
activity.lastIndex = 0; }
else if (activity.lastIndex == 0 && activity.selectionIndex != 1) {
activity.transliteratedText = String.valueOf(s.charAt(s.length() - 1));
activity.queuedText = (activity.cursorStart > 1) ? activity.inputCache.substring(activity.inputCache.length() - 2, activity.inputCache.length() - 1) : "";
activity.olderText = (activity.cursorStart > 2) ? activity.inputCache.substring(activity.inputCache.length() - 3, activity.inputCache.length() - 1) : "";
if (activity.pendingList.contains(activity.transliteratedText) && activity.wordList.contains(activity.queuedText)) {
if (activity.outputSuffix.length() == 0) { 
activity.outputPrefix = activity.outputPrefix.substring(0, activity.outputPrefix.length() - 1); }
else { activity.outputSuffix = activity.outputSuffix.substring(0, activity.outputSuffix.length() - 1); }
activity.outputSuffix = activity.languageTables.get(sublist).get(activity.transliteratedText); }
else if (activity.pendingList.contains(activity.transliteratedText) && activity.wordList.contains(activity.olderText)) { 
activity.outputSuffix = activity.languageTables.get(sublist).get(activity.transliteratedText); 
if (activity.outputSuffix.length() == 0) {
activity.outputPrefix = activity.outputPrefix.substring(0, activity.outputPrefix.length() - 1); }
else { activity.outputSuffix = activity.outputSuffix.substring(0, activity.outputSuffix.length() - 1); } }
else if (activity.wordList.contains(activity.transliteratedText)) { 
activity.outputSuffix = activity.languageTables.get(consonantList).get(activity.transliteratedText); }
else if (activity.historyList.contains(activity.transliteratedText)) { 
activity.outputSuffix = activity.languageTables.get(vowelList).get(activity.transliteratedText); }
activity.lastIndex = 1; } } }
catch (Exception e) { e.printStackTrace(); }
if ((activity.outputPrefix != "" || activity.outputSuffix != "") && activity.cursorStart != activity.cursorEnd) { 
activity.outputText.setText(" " + activity.outputPrefix + activity.outputSuffix + " "); }
if (activity.cursorStart > activity.cursorEnd) { 
activity.spacerList.add((activity.outputPrefix + activity.outputSuffix));  }
if (activity.cursorStart != activity.cursorEnd) {
activity.cursorEnd = activity.cursorStart; } }
}
